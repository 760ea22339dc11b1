/*
 * Encrypts strings with AES-GCM under one process-wide key and decrypts them back. The result is
 * Base64 text holding a 12-byte nonce followed by the ciphertext and tag, and decrypt2way splits
 * it along that same layout.
 */
package com.belbera;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class PasswordSecurityUtils {
	/**
	 * Key bytes come from the belbera.key system property, read once at class load. Their UTF-8
	 * length must be a valid AES key size, or every call fails.
	 */
	private static final SecretKeySpec KEY = new SecretKeySpec(System.getProperty("belbera.key", "belbera-password").getBytes(UTF_8), "AES");

	public static String encrypt2way(String password) {
		try {
			Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
			cipher.init(Cipher.ENCRYPT_MODE, KEY);
			byte[] in = password.getBytes(UTF_8);
			// The first 12 bytes keep the nonce and the rest is filled in place. For a 5-byte
			// password, getOutputSize gives 21 (5 plus the 16-byte tag), so out has 33 bytes.
			byte[] out = Arrays.copyOf(cipher.getIV(), 12 + cipher.getOutputSize(in.length));
			cipher.doFinal(in, 0, in.length, out, 12);
			return Base64.getEncoder().encodeToString(out);
		} catch (GeneralSecurityException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public static String decrypt2way(String encrypted) {
		try {
			byte[] in = Base64.getDecoder().decode(encrypted);
			Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
			// A tampered or mismatched input fails the 128-bit tag check and surfaces as
			// IllegalArgumentException.
			cipher.init(Cipher.DECRYPT_MODE, KEY, new GCMParameterSpec(128, in, 0, 12));
			return new String(cipher.doFinal(in, 12, in.length - 12), UTF_8);
		} catch (GeneralSecurityException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
