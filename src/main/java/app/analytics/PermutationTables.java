/*
 * Holds the three fixed tables of a Verhoeff check: a 10 by 10 product table of the dihedral
 * group, eight position permutations and each digit's inverse. In that scheme digits are read from
 * the right, and the running value c becomes the product of c with the digit permuted by row i mod
 * 8 of shuffleTables. A number is valid when c ends at 0, and the inverse table gives the digit
 * that makes it so.
 */
package app.analytics;

import kotlin.collections.CollectionsKt;

import java.util.List;

// Lookup tables of the Verhoeff check-digit scheme.
public abstract class PermutationTables {
    public static final List permutations;
    public static final List shuffleTables;
    public static final List defaultOrder;

    static {
        // Row j, column k gives the product of j and k; row 5 column 1 is 9 but row 1 column 5 is
        // 6, so order matters.
        permutations = CollectionsKt.listOf(new List[]{
                CollectionsKt.listOf(new Integer[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9}),
                CollectionsKt.listOf(new Integer[]{1, 2, 3, 4, 0, 6, 7, 8, 9, 5}),
                CollectionsKt.listOf(new Integer[]{2, 3, 4, 0, 1, 7, 8, 9, 5, 6}),
                CollectionsKt.listOf(new Integer[]{3, 4, 0, 1, 2, 8, 9, 5, 6, 7}),
                CollectionsKt.listOf(new Integer[]{4, 0, 1, 2, 3, 9, 5, 6, 7, 8}),
                CollectionsKt.listOf(new Integer[]{5, 9, 8, 7, 6, 0, 4, 3, 2, 1}),
                CollectionsKt.listOf(new Integer[]{6, 5, 9, 8, 7, 1, 0, 4, 3, 2}),
                CollectionsKt.listOf(new Integer[]{7, 6, 5, 9, 8, 2, 1, 0, 4, 3}),
                CollectionsKt.listOf(new Integer[]{8, 7, 6, 5, 9, 3, 2, 1, 0, 4}),
                CollectionsKt.listOf(new Integer[]{9, 8, 7, 6, 5, 4, 3, 2, 1, 0})
        });
        // Row i is row 1 applied i times: row 1 maps 0 to 1 and 1 to 5, so row 2 maps 0 to 5.
        shuffleTables = CollectionsKt.listOf(new List[]{
                CollectionsKt.listOf(new Integer[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9}),
                CollectionsKt.listOf(new Integer[]{1, 5, 7, 6, 2, 8, 3, 0, 9, 4}),
                CollectionsKt.listOf(new Integer[]{5, 8, 0, 3, 7, 9, 6, 1, 4, 2}),
                CollectionsKt.listOf(new Integer[]{8, 9, 1, 6, 0, 4, 3, 5, 2, 7}),
                CollectionsKt.listOf(new Integer[]{9, 4, 5, 3, 1, 2, 6, 8, 7, 0}),
                CollectionsKt.listOf(new Integer[]{4, 2, 8, 6, 5, 7, 3, 9, 0, 1}),
                CollectionsKt.listOf(new Integer[]{2, 7, 9, 3, 8, 0, 6, 4, 1, 5}),
                CollectionsKt.listOf(new Integer[]{7, 0, 4, 6, 9, 1, 3, 2, 5, 8})
        });
        // Entry k is the digit whose product with k is 0: entry 1 is 4, and row 1 column 4 of
        // permutations is 0.
        defaultOrder = CollectionsKt.listOf(new Integer[]{0, 4, 3, 2, 1, 5, 6, 7, 8, 9});
    }
}
