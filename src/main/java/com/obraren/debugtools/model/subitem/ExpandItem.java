package com.obraren.debugtools.model.subitem;

/**
 * One choice of a change item: the text shown and the data it stands for.
 */
public interface ExpandItem<T> {

    String showTitle();

    T data();
}
