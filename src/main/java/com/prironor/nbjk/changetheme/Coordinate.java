/*
 * Pairs two int values as an x/y point with value equality, so equal coordinates can serve as map
 * keys or set members.
 */
package com.prironor.nbjk.changetheme;

import androidx.annotation.NonNull;

public final class Coordinate {

    public int x;
    public int y;


    public Coordinate(int x, int y) {
        this.x = x;
        this.y = y;
    }



    public final int getX() {
        return x;
    }


    public final int getY() {
        return y;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else //noinspection SimplifiableIfStatement
            if (!(o instanceof Coordinate)) {
                return false;
            } else {
                if (x != ((Coordinate) o).x) {
                    return false;
                }
                return y == ((Coordinate) o).y;
            }
    }

    @Override
    public int hashCode() {
        // Combines both fields so equal coordinates hash alike, e.g. (2, 5) gives 31*2+5 = 67; x
        // and y are public and mutable, so a key must not change while it is stored in a hash
        // collection.
        return (31 * x) + y;
    }


    @NonNull
    @Override
    public String toString() {
        return "Coordinate(x=" + x + ", y=" + y + ')';
    }
}
