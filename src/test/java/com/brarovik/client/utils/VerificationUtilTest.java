/*
 * Checks the phone and email rules with valid samples and one rejected sample for each broken
 * rule; an empty text and null both give false.
 */
package com.brarovik.client.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VerificationUtilTest {

    @Test
    public void phoneIsElevenDigitsStartingWithOne() {
        assertTrue(VerificationUtil.isMobilePhoneNumber("13800000001"));
        assertTrue(VerificationUtil.isMobilePhoneNumber("19912345678"));
        // Ten digits is one too few, and the next line's twelve is one too many.
        assertFalse(VerificationUtil.isMobilePhoneNumber("1380000000"));
        assertFalse(VerificationUtil.isMobilePhoneNumber("138000000012"));
        // Eleven digits, but the first one is 2.
        assertFalse(VerificationUtil.isMobilePhoneNumber("23800000001"));
        assertFalse(VerificationUtil.isMobilePhoneNumber("1380000000a"));
        // Spaces inside the number make it fail.
        assertFalse(VerificationUtil.isMobilePhoneNumber("138 0000 0001"));
        assertFalse(VerificationUtil.isMobilePhoneNumber(""));
        assertFalse(VerificationUtil.isMobilePhoneNumber(null));
    }

    @Test
    public void emailNeedsNameAtDomainWithSuffix() {
        assertTrue(VerificationUtil.isEmail("zhang@example.com"));
        // Dots and a plus sign in the name, and several levels of domain, are allowed.
        assertTrue(VerificationUtil.isEmail("li.si+work@mail.example.com.cn"));
        assertFalse(VerificationUtil.isEmail("zhang.example.com"));
        assertFalse(VerificationUtil.isEmail("zhang@example"));
        assertFalse(VerificationUtil.isEmail("@example.com"));
        assertFalse(VerificationUtil.isEmail("zhang @example.com"));
        // A one-letter suffix is too short.
        assertFalse(VerificationUtil.isEmail("zhang@example.c"));
        assertFalse(VerificationUtil.isEmail(""));
        assertFalse(VerificationUtil.isEmail(null));
    }
}
