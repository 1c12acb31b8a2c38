/*
 * Declares one class whose test method has an empty body.
 */
package com.pelbeto.coolwear;

public class test_java {

    public void test() {
    }
}
