/*
 * Stand-in for Amazon S3, the store the app's about-video upload (the AWS SDK's TransferUtility)
 * sends its file to. The start (AppStart) hands the SDK's https requests for *.amazonaws.com to this
 * server over plain http as /s3/<host><path>?<query>. PutObject stores the bytes it is sent under
 * bucket/key (Store.s3) and answers as S3 does: 200 with the body's MD5 in hex, quoted, as its ETag.
 */
package stubserver;

import stubserver.StubServer.Req;
import stubserver.StubServer.Res;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

final class S3Api {

    private S3Api() {
    }

    static Res handle(Store st, Req r) throws Exception {
        String rest = r.path.substring("/s3/".length());
        int slash = rest.indexOf('/');
        String host = slash < 0 ? rest : rest.substring(0, slash);
        String path = URLDecoder.decode((slash < 0 ? "" : rest.substring(slash + 1)).replace("+", "%2B"), StandardCharsets.UTF_8);
        // virtual-host style names the bucket in the host (<bucket>.s3.amazonaws.com), path style first in the path
        boolean pathStyle = host.startsWith("s3.") || host.startsWith("s3-");
        String bucket = pathStyle ? path.split("/", 2)[0] : host.substring(0, host.indexOf(".s3"));
        String key = pathStyle ? (path.contains("/") ? path.substring(path.indexOf('/') + 1) : "") : path;
        if (r.method.equals("HEAD") && key.isEmpty()) {
            // HeadBucket, which the SDK sends to learn the bucket's region
            return StubServer.text(200, "application/xml", "").header("x-amz-bucket-region", "us-east-1");
        }
        if (!r.method.equals("PUT") || key.isEmpty() || r.params.containsKey("uploadId") || r.params.containsKey("uploads")) {
            return s3Error(501, "NotImplemented", "The stand-in S3 takes PutObject only: " + r.method + " " + r.path);
        }
        synchronized (st) {
            st.s3.put(bucket + "/" + key, new Store.Blob(r.contentType, r.body, key.substring(key.lastIndexOf('/') + 1)));
        }
        StringBuilder md5 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(r.body)) {
            md5.append(String.format("%02x", b));
        }
        return StubServer.text(200, "application/xml", "").header("ETag", "\"" + md5 + "\"")
                .header("x-amz-request-id", String.valueOf(st.newId()));
    }

    private static Res s3Error(int status, String code, String message) {
        return StubServer.text(status, "application/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code
                + "</Code><Message>" + message + "</Message></Error>");
    }
}
