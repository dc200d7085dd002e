package com.talmefen.app.main;

public interface MainActivity_GeneratedInjector {

    /**
     * Takes the MainActivity instance whose dependencies are to be filled in.
     */
    void injectMainActivity(MainActivity mainActivity);
}
