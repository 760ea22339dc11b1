package com.belbera;

import java.security.SecureRandom;

public class PasswordGenerator {
	/**
	 * Encrypts the password given after "-e", decrypts any other given argument,
	 * or generates and encrypts a random password when no argument is given.
	 */
	public static void main(String args[]) {
		if (args != null && args.length > 0) {
			// A lone "-e" with no password fails the length check and falls to the else branch, so
			// "-e" itself is decrypted.
			if ("-e".equals(args[0]) && args.length >= 2) {
				String password = args[1];
				System.out.println("Encrypted Password-->  " + PasswordSecurityUtils.encrypt2way(password));
			} else {
				System.out.println("Decrypted Password-->  " + PasswordSecurityUtils.decrypt2way(args[0]));
			}
		} else {
			String randomPassword = getAlphaNumericString(13);
			System.out.println("Encrypted Password-->  " + PasswordSecurityUtils.encrypt2way(randomPassword));
		}
	}

	/**
	 * A negative n makes new StringBuilder(n) throw NegativeArraySizeException, and an n of 0
	 * returns an empty string.
	 */
	static String getAlphaNumericString(int n) {
		// chose a Character between 0 to 9 (for Number), A to Z (for Upper case String), a to z (lower case String)
		String AlphaNumericString = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
				+ "0123456789" + "abcdefghijklmnopqrstuvxyz@-!*=";
		// create StringBuilder of size n
		StringBuilder sb = new StringBuilder(n);
		// nextInt(length) gives every character in the pool an equal chance.
		SecureRandom random = new SecureRandom();
		for (int i = 0; i < n; i++) {
			// generate a random number between 0 to AlphaNumericString variable length
			int index = random.nextInt(AlphaNumericString.length());
			// add random character at respective index value from Alphanumeric String
			sb.append(AlphaNumericString
					.charAt(index));
		}
		return sb.toString();
	}
}
