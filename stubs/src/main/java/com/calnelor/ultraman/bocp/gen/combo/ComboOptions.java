/*
 * Stand-in for the maker's combo options, which can't be had: how many levels a combo read goes.
 */
package com.calnelor.ultraman.bocp.gen.combo;

public class ComboOptions {

    private final Integer levelLimit;

    public ComboOptions(Integer levelLimit) {
        this.levelLimit = levelLimit;
    }

    public Integer getLevelLimit() {
        return levelLimit;
    }
}
