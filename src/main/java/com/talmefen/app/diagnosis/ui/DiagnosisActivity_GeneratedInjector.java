package com.talmefen.app.diagnosis.ui;

public interface DiagnosisActivity_GeneratedInjector {

    /**
     * Takes the DiagnosisActivity instance whose dependencies are to be filled in.
     */
    void injectDiagnosisActivity(DiagnosisActivity diagnosisActivity);
}
