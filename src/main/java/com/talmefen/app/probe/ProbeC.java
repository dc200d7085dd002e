/*
 * Collects stateless helpers whose behaviors recur under numbered names: static printers of Hello
 * and clock checks that compare later currentTimeMillis readings with an earlier one and print a
 * verdict. Others throw a checked Exception and rethrow it wrapped in a RuntimeException, or
 * return a Date for the moment of the call. None reads fields or calls another member, so the
 * order of calls does not matter.
 */
package com.talmefen.app.probe;

import java.util.Date;

public class ProbeC {
    /**
     * Never returns normally: the try always throws and the catch always matches. The wrapper then
     * escapes with the Exception as its cause, so callers see an unchecked exception.
     */
    void throwFailure0() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }
    /**
     * Static, so it needs no instance; args is not read.
     */
    public static void printHello1(java.lang.String[] args) {
        System.out.println("Hello");
    }
    public static void printHello2(java.lang.String[] args) {
        System.out.println("Hello");
    }
    /**
     * On a clock that moves forward between reads, e.g. first 1000 then 1001, the second test
     * fails and the else branch prints the moving-forward line.
     */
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
    void timeCheck4() {
        long current = System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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
    public static void printHello8(java.lang.String[] args) {
        System.out.println("Hello");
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
    void throwFailure11() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }
    /**
     * Returns a fresh Date on each call, holding the milliseconds read when it was constructed.
     */
    Date currentDate12() {
        return new java.util.Date();
    }
    public static void printHello13(java.lang.String[] args) {
        System.out.println("Hello");
    }
    public static void printHello14(java.lang.String[] args) {
        System.out.println("Hello");
    }
    void throwFailure15() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }
    public static void printHello16(java.lang.String[] args) {
        System.out.println("Hello");
    }
    /**
     * If the system clock is set back between the first and second reads, the first branch prints
     * even though real time did not reverse.
     */
    void timeCheck17() {
        long current = System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello18(java.lang.String[] args) {
        System.out.println("Hello");
    }
    /**
     * Callers get their own Date, so changing it does not affect later calls.
     */
    Date currentDate19() {
        return new java.util.Date();
    }
}
