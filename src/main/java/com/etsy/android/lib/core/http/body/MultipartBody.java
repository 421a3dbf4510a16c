/*
 * Writes a multipart/form-data body whose parts are collected by a builder along with a random
 * boundary. writeBody frames each part with the boundary, its MIME headers and a blank line, then
 * closes with the final boundary; the static byte buffers it uses are encoded once and written
 * whole through writeBuffer.
 */
package com.etsy.android.lib.core.http.body;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.http.entity.mime.FormBodyPart;
import org.apache.http.entity.mime.Header;
import org.apache.http.entity.mime.MIME;
import org.apache.http.entity.mime.MinimalField;
import org.apache.http.entity.mime.content.ContentBody;

/**
 * A body implementation that is used to build Multipart requests.
 */
public class MultipartBody extends BaseHttpBody {
    public static final long serialVersionUID = -8379816804680267811L;
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final char[] BOUNDARY_CHARS =
            "-_1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
    public static final ByteBuffer HEADER_SEPARATOR = toByteBuffer(MIME.DEFAULT_CHARSET, ": ");
    public static final ByteBuffer LINE_END = toByteBuffer(MIME.DEFAULT_CHARSET, "\r\n");
    public static final ByteBuffer DASHES = toByteBuffer(MIME.DEFAULT_CHARSET, "--");

    public static class MultipartBodyBuilder {
        public final String boundary;
        public final Charset charset;
        public final List<FormBodyPart> parts;

        public MultipartBodyBuilder() {
            final StringBuilder buffer = new StringBuilder();
            final Random rand = new Random();
            // The boundary is 30 to 40 characters, each drawn from the 64 in BOUNDARY_CHARS.
            final int count = 30 + rand.nextInt(11);
            for (int i = 0; i < count; i++) {
                buffer.append(BOUNDARY_CHARS[rand.nextInt(BOUNDARY_CHARS.length)]);
            }
            boundary = buffer.toString();
            // The charset is fixed to MIME.DEFAULT_CHARSET, the same one writeBody uses for part
            // headers.
            charset = MIME.DEFAULT_CHARSET;
            parts = new ArrayList<FormBodyPart>();
        }

        public MultipartBodyBuilder addPart(String name, ContentBody contentBody) {
            FormBodyPart formPart = new FormBodyPart(name, contentBody);
            parts.add(formPart);
            return this;
        }
    }

    public final String mBoundary;
    public final Charset mCharset;
    public final List<FormBodyPart> mParts;

    private MultipartBody(MultipartBodyBuilder multipartEntityBuilder) {
        this.mBoundary = multipartEntityBuilder.boundary;
        this.mCharset = multipartEntityBuilder.charset;
        this.mParts = multipartEntityBuilder.parts;
    }

    // Copies the encoded bytes into a buffer whose backing array has exactly the encoded length.
    public static ByteBuffer toByteBuffer(final Charset charset, final String content) {
        CharBuffer cb = CharBuffer.wrap(content);
        ByteBuffer original = charset.encode(cb);
        // charset.encode may return a buffer with spare capacity, and writeBuffer emits the whole
        // backing array, so copying to an exact-size array keeps stray bytes out of the stream.
        // The copy's position is left at its end, so it is read only through its array.
        ByteBuffer doubleBuffer = ByteBuffer.allocate(original.remaining());
        doubleBuffer.put(original.array(), original.position(), original.remaining());
        return doubleBuffer;
    }

    public static void writeBuffer(final ByteBuffer b, final OutputStream out) throws IOException {
        // Position and limit are ignored; this holds only for buffers whose backing array is
        // exactly the content, such as those from toByteBuffer, and it is why the shared static
        // buffers can be written again and again.
        out.write(b.array(), 0, b.array().length);
    }

    @Override
    public String getContentType() {
        final String boundary = mBoundary;
        final Charset charset = mCharset;
        final StringBuilder buffer = new StringBuilder();
        buffer.append("multipart/form-data");
        buffer.append("; boundary=").append(boundary);
        // With a boundary of "abc" and the default charset, the result reads "multipart/form-data;
        // boundary=abc; charset=" followed by that charset's name.
        if (charset != null) {
            buffer.append("; charset=").append(charset.name());
        }
        return buffer.toString();
    }

    @Override
    public void writeBody(OutputStream contentTypeHeaderValue) throws IOException {
        final ByteBuffer boundary = toByteBuffer(mCharset, mBoundary);
        // Each part is written as "--boundary" CRLF, one "Name: value" CRLF per header, an empty
        // CRLF line, the part's content, and a CRLF.
        for (FormBodyPart part : mParts) {
            writeBuffer(DASHES, contentTypeHeaderValue);
            writeBuffer(boundary, contentTypeHeaderValue);
            writeBuffer(LINE_END, contentTypeHeaderValue);
            Header headers = part.getHeader();
            for (MinimalField field : headers) {
                writeBuffer(toByteBuffer(MIME.DEFAULT_CHARSET, field.getName()), contentTypeHeaderValue);
                writeBuffer(HEADER_SEPARATOR, contentTypeHeaderValue);
                writeBuffer(toByteBuffer(MIME.DEFAULT_CHARSET, field.getBody()), contentTypeHeaderValue);
                writeBuffer(LINE_END, contentTypeHeaderValue);
            }
            writeBuffer(LINE_END, contentTypeHeaderValue);
            part.getBody().writeTo(contentTypeHeaderValue);
            writeBuffer(LINE_END, contentTypeHeaderValue);
        }
        // The closing delimiter is "--boundary--" CRLF; with no parts it is the only thing
        // written.
        writeBuffer(DASHES, contentTypeHeaderValue);
        writeBuffer(boundary, contentTypeHeaderValue);
        writeBuffer(DASHES, contentTypeHeaderValue);
        writeBuffer(LINE_END, contentTypeHeaderValue);
    }

    @Override
    public String getCharSet() {
        // A Charset's toString is its canonical name, which is what the header needs.
        return mCharset.toString();
    }
}
