/*
 * Checks that PasswordUtils.md5Hex returns the MD5 digest as 32 lowercase hex characters, for an
 * empty string, for a digest with leading zero bytes and for non-ASCII input.
 */
package com.pelbeto.commonlib.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The hash the login, register and reset-password requests carry instead of the password.
 */
public class PasswordUtilsTest {

    @Test
    public void hashIsTheMd5AsLowerCaseHex() {
        assertEquals("e14fcd72fc01736928c70c08a0328de5", PasswordUtils.md5Hex("123456"));
        assertEquals("d47674ac2c7e54972b55dccb0338e717", PasswordUtils.md5Hex(""));
    }

    @Test
    public void leadingZerosAndNonAsciiAreKept() {
        // The full 32 characters must come back, including the zero nibbles at the front.
        assertEquals("0060e5f927882db9a0cd112a6d12f20b", PasswordUtils.md5Hex("jk8ssl"));
        assertEquals("bd444b892b72643dfc43dc012bf7706b", PasswordUtils.md5Hex("Pässwort1"));
    }
}
