/*
 * Holds the same four kinds of stateless probes as ProbeRunner: wrap-and-throw methods, fresh-Date
 * getters, clock comparisons that print one message, and greeting printers, plus two ten-step
 * empty loops. There are no fields, so the methods share no state and need no call order. Each
 * exception method ends by throwing, and each clock method prints exactly one of its three
 * messages per call.
 */
package com.talmefen.app.probe2;

import java.util.Date;

public class ProbeTester {
    /**
     * startMillis is taken once, but each branch condition samples the clock anew. A tick between
     * the two checks, for example 1000 then 1001 against a start of 1000, skips both the "before"
     * and "equal" branches and reaches the forward message.
     */
    void logClockJump() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current instant on every call; nothing is cached between calls.
     */
    Date getCreationDate() {
        return new Date();
    }

    /**
     * The checked Exception never escapes as is. The catch turns it into a RuntimeException
     * carrying it as the cause, so stack traces show both with the message "Failed".
     */
    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getLastDate() {
        return new Date();
    }

    void rethrowWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and callable without an instance. It writes "Hello" plus a line separator to standard
     * output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockOrder() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSampleDate() {
        return new Date();
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void wrapAndThrowError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getReferenceDate() {
        return new Date();
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockAdvance() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    void wrapAndThrowIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten passes with an empty body: k goes from 0 to 9 and nothing else changes.
     */
    void spinIdle() {
        for (int k = 0; k < 10; k++) {

        }
    }

    void waitLoop() {
        for (int k = 0; k < 10; k++) {

        }
    }
}
