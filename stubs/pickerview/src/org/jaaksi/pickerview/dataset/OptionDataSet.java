/*
 * Stand-in for pickerview's OptionDataSet (org.jaaksi.pickerview.dataset), which is not served
 * here: one option of a cascading picker, with the text shown, its value and its sub-options.
 */
package org.jaaksi.pickerview.dataset;

import java.util.List;

public interface OptionDataSet {

    CharSequence getCharSequence();

    String getValue();

    List<? extends OptionDataSet> getSubs();
}
