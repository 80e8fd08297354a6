/*
 * A JCA provider registered as AndroidKeyStore that keeps its keys in one static in-memory map.
 * Generator creates random AES keys from a KeyGenParameterSpec and files each under the spec's
 * alias. Store reads, lists and deletes entries in that same map, so a key made through
 * KeyGenerator can be fetched through KeyStore.getInstance("AndroidKeyStore"). The map is static,
 * so keys outlive any single KeyStore instance and last for the JVM unless deleted.
 */
package com.dorrivan.kream;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Test stand-in for the device's key store, which Robolectric lacks: a JCA provider named
 * AndroidKeyStore that keeps the AES keys it generates in memory, so the app's MasterKey can be
 * built under test. Install it before the Application is created.
 */
public final class InMemoryAndroidKeyStore extends Provider {
    /**
     * Keyed by alias and shared by Generator and Store; ConcurrentHashMap refuses a null alias or
     * key with a NullPointerException.
     */
    static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    public static void install() {
        // The lookup by name makes repeated installs harmless: only the first call adds a
        // provider.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new InMemoryAndroidKeyStore());
        }
    }

    InMemoryAndroidKeyStore() {
        super("AndroidKeyStore", "1.0", "in-memory key store for tests");
        // These entries map each JCA service name to a class that the JCA builds by reflection,
        // which is why the nested classes are public with no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    public static final class Generator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;

        @Override
        protected void engineInit(SecureRandom random) {
            // Only the spec-taking init is accepted, because the alias and the key size come from
            // the spec.
            throw new UnsupportedOperationException("needs a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            spec = (KeyGenParameterSpec) params;
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new UnsupportedOperationException("needs a KeyGenParameterSpec");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            // Bits become bytes, so a 256-bit spec gives 32 bytes; a size of zero or below also
            // falls back to 256 bits.
            byte[] bytes = new byte[(spec.getKeySize() > 0 ? spec.getKeySize() : 256) / 8];
            new SecureRandom().nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // Generating again under the same alias replaces the earlier key.
            KEYS.put(spec.getKeystoreAlias(), key);
            return key;
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            return KEYS.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // No creation time is stored, so any existing alias reports the current time.
            return KEYS.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // The password and chain are ignored, and the key is stored under the alias as given.
            KEYS.put(alias, key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            // Every entry counts as a key entry; this store never holds certificate entries.
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        /**
         * There is nothing to persist, so this is a no-op.
         */
        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        /**
         * A no-op, yet KeyStore.load must still be called before the store can be used.
         */
        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }
}
