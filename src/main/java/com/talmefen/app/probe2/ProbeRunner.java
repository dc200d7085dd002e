/*
 * Groups small stateless probe methods; the class has no fields, so any method can be called on
 * any instance in any order. The exception probes throw a checked Exception and wrap it at once in
 * a RuntimeException. The date probes return a fresh Date. The clock probes compare successive
 * currentTimeMillis readings and print one line. The hello probes print a fixed greeting, and the
 * loop probes count k from 0 to 9 with an empty body.
 */
package com.talmefen.app.probe2;

import java.util.Date;

public class ProbeRunner {
    /**
     * The try throws unconditionally, so the catch always runs. Callers therefore always receive a
     * RuntimeException whose cause is the checked Exception with message "Failed", and they need
     * no throws clause.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date holding the moment of that call, so two calls can return
     * different times.
     */
    Date getCurrentDate() {
        return new Date();
    }

    /**
     * Each comparison reads the clock again, so the branches test different samples. If the first
     * re-read equals startMillis, say 1000, but the second re-read is 1001, neither condition
     * matches and the forward message prints.
     */
    void checkClockDirection() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockMonotonic() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapAndThrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it runs without an instance. It prints "Hello" followed by the line separator.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date getNowDate() {
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void logClockDrift() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The body is empty, so the only work is ten increments of k from 0 to 9, and nothing remains
     * observable afterwards.
     */
    void spinWait() {
        for (int k = 0; k < 10; k++) {

        }
    }

    void busyWait() {
        for (int k = 0; k < 10; k++) {

        }
    }

    void idleLoop() {
        for (int k = 0; k < 10; k++) {

        }
    }

    void pauseLoop() {
        for (int k = 0; k < 10; k++) {

        }
    }

    void delayLoop() {
        for (int k = 0; k < 10; k++) {

        }
    }
}
