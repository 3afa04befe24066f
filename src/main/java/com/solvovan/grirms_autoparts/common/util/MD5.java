/*
 * Computes the MD5 digest of a string or byte array as 32 lowercase hex characters. Any exception,
 * including a null string, yields null.
 */
package com.solvovan.grirms_autoparts.common.util;

import java.security.MessageDigest;

public class MD5 {
	private final static char hexDigits[] = { '0', '1', '2', '3', '4', '5',
			'6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

	public static String hexdigest(String s) {
		try {
			// Encodes with the platform default charset, so non-ASCII text can hash differently on
			// devices with another default.
			return hexdigest(s.getBytes());
		} catch (Exception ex) {
			return null;
		}
	}

	public static String hexdigest(byte[] bytes) {
		try {
			MessageDigest messagedigest = MessageDigest
					.getInstance("MD5");
			messagedigest.update(bytes);
			byte[] nums = messagedigest.digest();
			char charstr[] = new char[nums.length * 2];
			int k = 0;
			for (int i = 0; i < nums.length; i++) {
				byte byte0 = nums[i];
				// The byte is sign-extended to int first. For 0xFF, >>> 4 gives 0x0FFFFFFF, and &
				// 0xf leaves 15, which maps to 'f'.
				charstr[k++] = hexDigits[byte0 >>> 4 & 0xf];
				charstr[k++] = hexDigits[byte0 & 0xf];
			}
			return new String(charstr);
		} catch (Exception ex) {
			return null;
		}
	}
}
