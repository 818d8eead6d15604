/*
 * Represents a polynomial in Y whose coefficients are GaloisField elements, each stored as an int
 * bit pattern with index i holding Y^i. Instances are compared by field, by the degree field and
 * by coefficients trimmed of high zeros. They print each coefficient as field.degree binary
 * digits.
 */
package app.galois;

import app.callbacks.StaticHelpers;

import app.core.helpers.CallHelpers;

public final class GaloisPolynomial {
    public int[] coefficients;

    public int degree;
    public GaloisField field;

    public GaloisPolynomial(GaloisField field, int degree) {
        this.field = field;
        this.degree = degree;
        // Requires degree ≥ 0. The array holds degree+1 slots and only the top slot is set to 1,
        // so a degree of 0 gives the constant 1.
        this.coefficients = new int[degree + 1];
        this.coefficients[degree] = 1;
    }

    public static int getDegree(int[] a) {
        int i;
        // Returns the index of the highest nonzero coefficient, or -1 for an array that is all
        // zeros or empty.
        for (i = a.length - 1; i >= 0; i--) {
            if (a[i] != 0) {
                break;
            }
        }
        return i;
    }

    // builds the sum of this polynomial and 1 in a new polynomial that is not kept
    public final void reduce() {
        int[] p = new int[]{1};

        int[] a = this.coefficients;
        int[] b;

        // An empty coefficient array takes the copy of {1}, and p is swapped to the empty array,
        // so the XOR loop below runs zero times.
        if (a.length < p.length) {
            b = new int[p.length];
            System.arraycopy(p, 0, b, 0, p.length);
            p = a;
        } else {
            b = new int[a.length];
            System.arraycopy(a, 0, b, 0, a.length);
        }

        // compute the sum of p and b, return the result in b
        for (int i = p.length - 1; i >= 0; i--) {
            b[i] = b[i] ^ p[i];
        }

        GaloisPolynomial P = new GaloisPolynomial();
        P.field = this.field;

        // Trims high zeros. For example, {1,0,5,0} becomes b = {0,0,5,0}, then degree 2 and result
        // {0,0,5}. An all-zero b keeps a single 0 slot, and the loop below drops P.degree to -1.
        int degree = getDegree(b);

        int[] result;
        if (degree == -1) {
            result = new int[1];
        } else {
            if (b.length == degree + 1) {
                result = new int[b.length];
                System.arraycopy(b, 0, result, 0, b.length);
            } else {
                result = new int[degree + 1];
                System.arraycopy(b, 0, result, 0, degree + 1);
            }
        }

        P.coefficients = result;
        P.degree = P.coefficients.length - 1;

        while ((P.degree >= 0) && (P.coefficients[P.degree] == 0)) {
            P.degree--;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj == null) || !(obj instanceof GaloisPolynomial)) return false;

        GaloisPolynomial other = (GaloisPolynomial) obj;

        if (!this.field.equals(other.field)) return false;
        if (this.degree != other.degree) return false;

        // Trailing zero slots are ignored here, so {1,2} and {1,2,0} match when their degree
        // fields agree.
        int degree1 = getDegree(this.coefficients);
        int degree2 = getDegree(other.coefficients);

        if (degree1 != degree2) return false;

        for (int i = 0; i <= degree1; i++) {
            if (this.coefficients[i] != other.coefficients[i]) return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int hash = field.irreducible;

        for (int coefficient : this.coefficients) {
            hash *= 31;
            hash += coefficient;
        }

        return hash;
    }

    @Override
    public final String toString() {
        String s = " Polynomial over " + this.field.toString() + ": \n";
        for (int i = 0; i < this.coefficients.length; i++) {
            StringBuilder s2 = StaticHelpers.newBuilderFrom(s);
            int coefficient = this.coefficients[i];
            String binExp = "";
            // one binary digit per field degree, lowest bit last
            for (int j = 0; j < this.field.degree; j++) {
                // Each bit is prepended, so the lowest bit ends up last. For example, coefficient
                // 6 in a degree-3 field prints as 110.
                binExp = CallHelpers.concatTwo(((byte) (coefficient & 1) == 0) ? "0" : "1", binExp);
                coefficient >>>= 1;
            }
            s2.append(binExp);
            s2.append("Y^");
            s2.append(i);
            s2.append("+");
            s = s2.toString();
        }
        return android.support.v4.media.session.a_2.m(s, ";");
    }

    public GaloisPolynomial() {}
}
