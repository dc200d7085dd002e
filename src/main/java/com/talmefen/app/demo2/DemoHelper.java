/*
 * Standalone helpers with no fields, so no call shares state with another. They cover clock
 * comparisons that print one of three messages and methods that always throw a RuntimeException
 * wrapping a checked Exception. The rest are Date factories for the current time, static printers
 * of Hello, and empty loops.
 */
package com.talmefen.app.demo2;

import java.util.Date;

public class DemoHelper {
    Date helperDate() {
        return new Date();
    }

    void checkClockHelper() {
        long start = System.currentTimeMillis();
        // As in DemoActivity, each comparison takes a fresh reading, so the branch depends on when
        // each call lands rather than on one elapsed value. The wall clock can also step back if
        // the system time is changed.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args and prints the same line as printHelperHelloB.
     */
    public static void printHelperHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException carries the caught Exception as its cause, so a stack trace
            // shows both. The try block can never complete normally.
            throw new RuntimeException(e);
        }
    }

    Date helperNewDate() {
        // Date is mutable, but each call returns a new object, so one caller changing it does not
        // affect another.
        return new Date();
    }

    void throwWrappedFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date helperCurrentDate() {
        return new Date();
    }

    void checkClockHelperB() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockHelperC() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date helperDateA() {
        return new Date();
    }

    public static void printHelperHelloB(String[] args) {
        System.out.println("Hello");
    }

    void checkClockHelperD() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date helperDateB() {
        return new Date();
    }

    Date helperDateC() {
        return new Date();
    }

    Date helperDateD() {
        return new Date();
    }

    /**
     * Ten iterations with an empty body, so the method returns with no effect.
     */
    void spinHelperA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHelperB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHelperC() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
