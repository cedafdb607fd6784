package cn.evlevio.teledb.sqlserver.sdk.auth;

import cn.evlevio.teledb.sqlserver.sdk.HttpClient;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The access key and secret key that sign every request. The signing key is derived in a chain of
 * HMAC-SHA256: from the secret key over the date-time, then over the access key, then over the
 * date; the last key signs the content.
 */
public class Credential implements ICredential {

    private String ak;

    private String sk;

    public Credential withAk(String ak) {
        this.ak = ak;
        return this;
    }

    public Credential withSk(String sk) {
        this.sk = sk;
        return this;
    }

    @Override
    public void processAuthParams(HttpClient httpClient) {
        // Hands the client this credential; nothing is signed at this point.
        httpClient.withCredential(this);
    }

    @Override
    public String genSignHeader(String dateTime, String date, String signContent) throws Exception {
        // The keys chain in a fixed order (dateTime, ak, date). Changing that order changes every
        // signature.
        byte[] kTime = hmacSha256(sk.getBytes(StandardCharsets.UTF_8), dateTime);
        byte[] kAk = hmacSha256(kTime, ak);
        byte[] kDate = hmacSha256(kAk, date);
        // HMAC-SHA256 yields 32 bytes, which Base64 turns into 44 characters ending in one '='.
        String signature = Base64.getEncoder().encodeToString(hmacSha256(kDate, signContent));
        // The header value is ak, the Headers list and the signature, separated by single spaces.
        return ak + " Headers=ctyun-eop-request-id;eop-date Signature=" + signature;
    }

    /**
     * A new Mac is made for each call, so no keyed state is shared. Both key and data are UTF-8.
     */
    private static byte[] hmacSha256(byte[] key, String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
    }
}
