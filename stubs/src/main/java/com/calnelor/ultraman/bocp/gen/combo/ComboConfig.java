/*
 * Stand-in for the maker's combo config, which can't be had: the options in force, level 3 by
 * default, so that a combo read attaches one level of related rows.
 */
package com.calnelor.ultraman.bocp.gen.combo;

public class ComboConfig {

    private ComboOptions options = new ComboOptions(3);

    public Integer getLevelLimit() {
        return options.getLevelLimit();
    }

    public void changeOptions(ComboOptions options) {
        this.options = options;
    }
}
