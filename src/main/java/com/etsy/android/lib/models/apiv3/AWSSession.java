/*
 * Holds the key pair, session token, bucket name and file name read from one JSON object, each
 * starting as an empty string. parseData fills them in one pass over the object's fields, and the
 * getters only return what it stored.
 */
package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseModel;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Temporary storage credentials for uploading one shop video, and where it goes.
 */
public class AWSSession extends BaseModel {
    private static final long serialVersionUID = 1L;

    private String mAccessKeyId = "";
    private String mSecretAccessKey = "";
    private String mSessionToken = "";
    private String mBucketName = "";
    private String mFileName = "";

    public String getAccessKeyId() {
        return mAccessKeyId;
    }

    public String getSecretAccessKey() {
        return mSecretAccessKey;
    }

    public String getSessionToken() {
        return mSessionToken;
    }

    public String getBucketName() {
        return mBucketName;
    }

    public String getFileName() {
        return mFileName;
    }

    @Override
    public void parseData(JsonParser jp) throws IOException {
        // Expects the parser to be on the object's START_OBJECT. Each pass reads a field name,
        // then steps onto its value, and the loop stops at the matching END_OBJECT.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String key = jp.getCurrentName();
            JsonToken token = jp.nextToken();
            // A JSON null leaves the field unchanged, so a null access_key_id still reads back as
            // an empty string.
            if (token == JsonToken.VALUE_NULL) {
                continue;
            }
            switch (key) {
                case "access_key_id":
                    mAccessKeyId = parseString(jp);
                    break;
                case "secret_access_key":
                    mSecretAccessKey = parseString(jp);
                    break;
                case "session_token":
                    mSessionToken = parseString(jp);
                    break;
                case "bucket_name":
                    mBucketName = parseString(jp);
                    break;
                case "file_name":
                    mFileName = parseString(jp);
                    break;
                default:
                    // An unknown value that is an object or array is skipped whole, so the next
                    // nextToken lands on the following field name and not inside the nested value.
                    jp.skipChildren();
            }
        }
    }
}
