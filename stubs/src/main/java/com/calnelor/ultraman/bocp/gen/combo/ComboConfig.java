/*
 * Stand-in for the maker's combo config, which can't be had: the options in force, level 3 by
 * default, so that a combo read attaches one level of related rows.
 */
package com.calnelor.ultraman.bocp.gen.combo;

public class ComboConfig {

    private static final ComboOptions DEFAULT_OPTIONS = new ComboOptions(3);

    private ComboOptions options = DEFAULT_OPTIONS;

    public Integer getLevelLimit() {
        return options.getLevelLimit();
    }

    public void changeOptions(ComboOptions options) {
        this.options = options;
    }

    public void reset() {
        options = DEFAULT_OPTIONS;
    }
}
