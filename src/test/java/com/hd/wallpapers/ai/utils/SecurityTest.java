/*
 * Checks Security.verifyPurchase against a freshly generated RSA key pair. The purchase JSON is
 * signed with SHA1withRSA, and both the signature and the encoded public key are passed as Base64
 * text. The genuine triple must verify, while changed data, an empty signature or an empty key
 * must give false. A key string that is not valid Base64 must throw IOException.
 */
package com.hd.wallpapers.ai.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Robolectric runner supplies a working android.util.Base64, which the plain JVM unit-test jar
 * cannot run.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest {
    private static final String PURCHASE = "{\"productId\":\"subs_id1\",\"purchaseState\":0,\"purchaseToken\":\"token\"}";

    @Test
    public void aPurchaseSignedWithTheKeyVerifiesAndAnyChangeFails() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(PURCHASE.getBytes(StandardCharsets.UTF_8));
        // Base64.DEFAULT inserts line breaks, so verification has to accept wrapped input.
        String signature = Base64.encodeToString(signer.sign(), Base64.DEFAULT);
        String publicKey = Base64.encodeToString(keys.getPublic().getEncoded(), Base64.DEFAULT);

        assertTrue(Security.verifyPurchase(publicKey, PURCHASE, signature));
        // Changing one product id in the signed data must make the same signature fail.
        assertFalse(Security.verifyPurchase(publicKey, PURCHASE.replace("subs_id1", "subs_id2"), signature));
        assertFalse(Security.verifyPurchase(publicKey, PURCHASE, ""));
        assertFalse(Security.verifyPurchase("", PURCHASE, signature));
        assertThrows(IOException.class, () -> Security.verifyPurchase("YOUR_BASE64_ENCODED_PUBLIC_KEY", PURCHASE, signature));
    }
}
