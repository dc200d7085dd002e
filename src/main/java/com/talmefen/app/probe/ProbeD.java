/*
 * Provides stateless helpers with no fields and no calls between them. They are Date factories for
 * the current moment, clock checks that print one of three lines, empty ten-step loops, methods
 * that always throw a RuntimeException wrapping a checked Exception, and static Hello printers
 * that ignore their args.
 */
package com.talmefen.app.probe;

import java.util.Date;

public class ProbeD {
    Date currentDate0() {
        return new java.util.Date();
    }
    /**
     * Every message goes to standard output and nothing is returned, so callers only observe the
     * printed line.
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
    void timeCheck2() {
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
     * i is local to the loop and the body is empty, so nothing outside the method changes.
     */
    void loopTen3() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopTen4() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopTen5() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * The wrapper carries the checked Exception as its cause, so getCause on what callers catch
     * returns an Exception with the message Failed.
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
    void loopTen9() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public static void printHello10(java.lang.String[] args) {
        System.out.println("Hello");
    }
    public static void printHello11(java.lang.String[] args) {
        System.out.println("Hello");
    }
    /**
     * Each call creates a distinct Date set to the time of its construction.
     */
    Date currentDate12() {
        return new java.util.Date();
    }
    /**
     * The first reading is kept in a local, so each call compares against its own start time.
     */
    void timeCheck13() {
        long current = System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello14(java.lang.String[] args) {
        System.out.println("Hello");
    }
    public static void printHello15(java.lang.String[] args) {
        System.out.println("Hello");
    }
    public static void printHello16(java.lang.String[] args) {
        System.out.println("Hello");
    }
    public static void printHello17(java.lang.String[] args) {
        System.out.println("Hello");
    }
    void loopTen18() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Writes Hello and a line separator through System.out, whatever args holds.
     */
    public static void printHello19(java.lang.String[] args) {
        System.out.println("Hello");
    }
}
