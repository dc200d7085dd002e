package com.talmefen.app.diagnosis.ui;

public interface OneClickDiagnosisPage_GeneratedInjector {

    /**
     * Takes the OneClickDiagnosisPage instance whose dependencies are to be filled in.
     */
    void injectOneClickDiagnosisPage(OneClickDiagnosisPage oneClickDiagnosisPage);
}
