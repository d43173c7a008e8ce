/*
 * Marks a type whose held resources are released by one dispose call.
 */
package com.lordemex.garderobe.editimage.editimage.view.imagezoom.utils;

public interface IDisposable {
    void dispose();
}
