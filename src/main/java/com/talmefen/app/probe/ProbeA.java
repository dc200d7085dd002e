/*
 * Groups small, unrelated helpers that share no state, with each behavior repeated under several
 * numbered names. They are clock comparisons that print one of three messages, factories for a
 * Date holding the current time, ten-step loops with empty bodies, methods that always end in a
 * RuntimeException, and a static Hello printer. No method calls another, so they can be invoked in
 * any order.
 */
package com.talmefen.app.probe;

import java.util.Date;

public class ProbeA {
    /**
     * Takes one clock reading and compares fresh readings against it; currentTimeMillis follows
     * the wall clock, so a clock that is set back makes the first branch reachable.
     */
    void timeCheck1() {
        long current = System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate2() {
        return new java.util.Date();
    }
    void timeCheck3() {
        long current = System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate4() {
        return new java.util.Date();
    }
    void loopTen5() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Exception is checked and the method declares no throws clause, so it is rethrown wrapped in
     * an unchecked RuntimeException that keeps it as the cause; the wrapper's message becomes
     * java.lang.Exception: Failed.
     */
    void throwFailure6() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }
    void throwFailure7() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }
    void throwFailure8() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }
    void throwFailure9() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }
    void throwFailure10() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }
    void timeCheck11() {
        long current = System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate13() {
        return new java.util.Date();
    }
    void throwFailure14() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }
    void loopTen15() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopTen16() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopTen17() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Ignores args and prints Hello followed by a line separator to standard output.
     */
    public static void printHello18(java.lang.String[] args) {
        System.out.println("Hello");
    }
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
    /**
     * The counter runs from 0 through 9, and the empty body leaves no effect beyond returning.
     */
    void loopTen1() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopTen12() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
