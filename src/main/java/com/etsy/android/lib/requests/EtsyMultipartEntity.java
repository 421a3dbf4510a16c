/*
 * Builds a multipart/form-data body in memory from queued form parts and attaches it to an
 * EtsyRequest with a matching content type and a fixed timeout. Parts are added with addPart.
 * toEtsyRequest then serialises them through write, which frames each part with the boundary and
 * its header fields. createMultipartAsync runs that same serialisation on the AsyncTask thread
 * pool and reports the result through a callback. Boundary and charset are fixed per instance. The
 * part list grows with each addPart and is re-read, never cleared, on every write.
 */
package com.etsy.android.lib.requests;

import android.os.AsyncTask;

import com.etsy.android.lib.models.BaseModel;

import java.io.ByteArrayOutputStream;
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

import app.log.Logger;
import app.util2.TextHelpers;

/**
 * Entity for doing multipart requests, e.g., photo uploads.
 */
@Deprecated
public class EtsyMultipartEntity {

    /**
     * Receives the outcome of createMultipartAsync; if the callback passed in is null, neither
     * method is called.
     */
    @Deprecated
    public interface AsyncMultipartRequestCallback<ResultType extends BaseModel, RequestType extends EtsyRequest<ResultType>> {
        /**
         * Receives the same request object given to createMultipartAsync, now carrying payload,
         * content type and timeout.
         */
        void onRequestCreated(RequestType request);
        /**
         * Called when serialisation threw an IOException, so toEtsyRequest returned null.
         */
        void onRequestCreationFailed();
    }

    public static final int REQUEST_TIMEOUT_FOR_IMAGE_UPLOAD = 25000;

    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * The boundary alphabet has 64 characters: dash, underscore, ten digits and both letter cases.
     */
    public static final char[] MULTIPART_CHARS = "-_1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
            .toCharArray();

    /**
     * These buffers are shared and written repeatedly; writeBytes reads only the backing array and
     * never moves position, so reuse is fine.
     */
    public static final ByteBuffer FIELD_SEP = encode(MIME.DEFAULT_CHARSET, ": ");
    public static final ByteBuffer CR_LF = encode(MIME.DEFAULT_CHARSET, "\r\n");
    public static final ByteBuffer TWO_DASHES = encode(MIME.DEFAULT_CHARSET, "--");

    public final String mBoundary;
    public final Charset mCharset;
    public final List<FormBodyPart> mParts;

    public EtsyMultipartEntity() {
        this(null, null);
    }

    public EtsyMultipartEntity(String boundary, Charset charset) {
        // A null boundary gets a random one and a null charset falls back to MIME.DEFAULT_CHARSET,
        // so neither field is null after construction.
        mBoundary = boundary != null ? boundary : generateBoundary();
        mCharset = charset != null ? charset : MIME.DEFAULT_CHARSET;
        mParts = new ArrayList<FormBodyPart>();
    }

    public void addPart(String name, ContentBody body) {
        addPart(new FormBodyPart(name, body));
    }

    public void addPart(FormBodyPart formPart) {
        // Null parts are dropped silently; duplicates and repeated names are kept, in insertion
        // order, which is the order they are written.
        if (formPart == null) return;
        mParts.add(formPart);
    }

    public <ResultType extends BaseModel, RequestType extends EtsyRequest<ResultType>>
            void createMultipartAsync(
                    RequestType request,
                    AsyncMultipartRequestCallback<ResultType, RequestType> cb) {
        new MultipartRequestTask<ResultType, RequestType>(cb, request, this)
            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public String generateBoundary() {
        StringBuilder buffer = new StringBuilder();
        Random rand = new Random();
        // The boundary is 30 plus 0..10 characters long, so 30 to 40; for example, nextInt(11)
        // returning 4 gives 34 characters, each drawn uniformly from the alphabet.
        int count = 30 + rand.nextInt(11);
        for (int i = 0; i < count; i++) {
            final int charIndex = rand.nextInt(MULTIPART_CHARS.length);
            final char multipartChar = MULTIPART_CHARS[charIndex];
            buffer.append(multipartChar);
        }
        return buffer.toString();
    }

    /**
     * Each part is written as "--boundary" CRLF, one "Name: value" CRLF line per header field, a
     * blank CRLF, the body bytes and a CRLF. The body ends with "--boundary--" CRLF, which is all
     * that is written when there are no parts.
     */
    private void write(OutputStream out) throws IOException {
        // The boundary uses the instance charset, while header fields and separators use
        // MIME.DEFAULT_CHARSET.
        ByteBuffer boundaryBytes = encode(mCharset, mBoundary);
        for (FormBodyPart part : mParts) {
            writeBytes(TWO_DASHES, out);
            writeBytes(boundaryBytes, out);
            writeBytes(CR_LF, out);
            formatMultipartHeader(part, out);
            writeBytes(CR_LF, out);
            part.getBody().writeTo(out);
            writeBytes(CR_LF, out);
        }
        writeBytes(TWO_DASHES, out);
        writeBytes(boundaryBytes, out);
        writeBytes(TWO_DASHES, out);
        writeBytes(CR_LF, out);
    }

    /**
     * Copies the encoder output into a buffer of exactly the encoded length, because the array
     * behind Charset.encode's result can be larger than its content and writeBytes writes whole
     * arrays.
     */
    public static ByteBuffer encode(Charset charset, String string) {
        ByteBuffer encoded = charset.encode(CharBuffer.wrap(string));
        ByteBuffer bb = ByteBuffer.allocate(encoded.remaining());
        bb.put(encoded.array(), encoded.position(), encoded.remaining());
        return bb;
    }

    public static void writeBytes(final ByteBuffer b, final OutputStream out) throws IOException {
        // Writes the entire backing array regardless of position and limit, so it relies on
        // buffers sized exactly to their content, as encode produces.
        out.write(b.array(), 0, b.array().length);
    }

    public static void writeBytes(final String s, final OutputStream out) throws IOException {
        writeBytes(encode(MIME.DEFAULT_CHARSET, s), out);
    }

    /**
     * The blank line that ends the header block is written by write, not here.
     */
    private void formatMultipartHeader(FormBodyPart part, OutputStream out) throws IOException {
        Header header = part.getHeader();
        for (final MinimalField field : header) {
            writeField(field, out);
        }
    }

    public static void writeField(final MinimalField field, final OutputStream out) throws IOException {
        writeBytes(field.getName(), out);
        writeBytes(FIELD_SEP, out);
        writeBytes(field.getBody(), out);
        writeBytes(CR_LF, out);
    }

    /**
     * For boundary "abc" and UTF-8 this yields "multipart/form-data; boundary=abc; charset=UTF-8".
     * A null charset omits the charset parameter, but toEtsyRequest always passes the non-null
     * mCharset.
     */
    public String generateContentType(String boundary, Charset charset) {
        StringBuilder buffer = TextHelpers.newBuilderTwoStrings("multipart/form-data; boundary=", boundary);
        if (charset != null) {
            buffer.append("; charset=").append(charset.name());
        }
        return buffer.toString();
    }

    /**
     * Serialises every current part, then sets payload, content type and timeout on the given
     * request and returns that same object. An IOException is logged and null is returned instead.
     * Parts added afterwards appear in the next call's payload.
     */
    public <ResultType extends BaseModel, RequestType extends EtsyRequest<ResultType>> RequestType toEtsyRequest(RequestType request) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            write(baos);
            request.setPayload(baos.toByteArray());
            request.setContentType(generateContentType(mBoundary, mCharset));
            baos.close();
            request.setTimeout(REQUEST_TIMEOUT_FOR_IMAGE_UPLOAD);
            return request;
        } catch (IOException e) {
            Logger.DEFAULT.logWarningWithCause("Failed to create multipart request.", e);
            return null;
        }
    }

    @Deprecated
    public static class MultipartRequestTask<ResultType extends BaseModel, RequestType extends EtsyRequest<ResultType>>
            extends AsyncTask<Void, Integer, EtsyRequest<ResultType>> {

        public final AsyncMultipartRequestCallback<ResultType, RequestType> cb;
        public final RequestType request;
        public final EtsyMultipartEntity entity;

        public MultipartRequestTask(
                AsyncMultipartRequestCallback<ResultType, RequestType> cb,
                RequestType request,
                EtsyMultipartEntity entity) {
            super();
            this.cb = cb;
            this.request = request;
            this.entity = entity;
        }

        @Override
        public EtsyRequest<ResultType> doInBackground(Void... params) {
            // Runs on a pool thread; a null result tells onPostExecute that building failed.
            return entity.toEtsyRequest(request);
        }

        /**
         * Runs on the main thread; the cast holds because toEtsyRequest returns the very request
         * it was given.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void onPostExecute(EtsyRequest<ResultType> etsyRequest) {
            if (cb != null) {
                if (etsyRequest != null) {
                    cb.onRequestCreated((RequestType) etsyRequest);
                } else {
                    cb.onRequestCreationFailed();
                }
            }
        }
    }
}
