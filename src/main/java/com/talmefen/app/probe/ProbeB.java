/*
 * Holds stateless helpers that never call each other: current-time Date factories, static methods
 * that print Hello, methods that throw a RuntimeException wrapping a checked Exception, and an
 * empty ten-step loop. Clock checks print one of three messages, depending on how later readings
 * compare with a first one.
 */
package com.talmefen.app.probe;

import java.util.Date;

public class ProbeB {
    /**
     * Each call builds a new Date, so two calls can differ by however many milliseconds pass
     * between them.
     */
    Date currentDate0() {
        return new java.util.Date();
    }
    Date currentDate1() {
        return new java.util.Date();
    }
    public static void printHello2(java.lang.String[] args) {
        System.out.println("Hello");
    }
    /**
     * The catch receives the Exception thrown just above, so every call leaves through the
     * RuntimeException, with the original exception as its cause.
     */
    void throwFailure3() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }
    void loopTen4() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void timeCheck5() {
        long current = System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * args is never read, so a call with null or with an empty array prints the same line.
     */
    public static void printHello6(java.lang.String[] args) {
        System.out.println("Hello");
    }
    Date currentDate7() {
        return new java.util.Date();
    }
    void throwFailure8() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }
    public static void printHello9(java.lang.String[] args) {
        System.out.println("Hello");
    }
    void loopTen10() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void throwFailure11() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }
    void throwFailure12() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }
    public static void printHello13(java.lang.String[] args) {
        System.out.println("Hello");
    }
    Date currentDate14() {
        return new java.util.Date();
    }
    public static void printHello15(java.lang.String[] args) {
        System.out.println("Hello");
    }
    public static void printHello16(java.lang.String[] args) {
        System.out.println("Hello");
    }
    void throwFailure17() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }
    public static void printHello18(java.lang.String[] args) {
        System.out.println("Hello");
    }
    /**
     * Three reads of the clock happen in order, and the equality test uses the third read, not the
     * second, so both comparisons can fail and reach the else branch.
     */
    void timeCheck19() {
        long current = System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
