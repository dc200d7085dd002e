/*
 * Stand-in for iielse imageviewer's Photo (com.github.iielse.imageviewer.core), which is not served
 * here: one image the viewer can show, known by its id.
 */
package com.github.iielse.imageviewer.core;

public interface Photo {

    long id();
}
