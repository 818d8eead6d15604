/*
 * Models a binary extension field as a degree plus a reducing polynomial packed into an int, where
 * bit i is the coefficient of x^i. The no-argument constructor fixes the degree at 1 and runs
 * candidates through a squaring-and-gcd irreducibility test. It stores the first candidate that
 * passes, or 0 if none does. Equality, hashing and the printed form all depend on these two
 * fields.
 */
package app.galois;

import app.callbacks.StaticHelpers;

import gf2.BinaryPolynomials;

public final class GaloisField {
    public final int degree;

    public final int irreducible;

    public GaloisField() {
        this.degree = 1;
        int pol = 3; // x + 1
        // On entry only 3 satisfies pol < 4, so at most one candidate is tried. A failed test
        // moves pol to 5, which ends the loop.
        loop:
        for (; pol < 4; pol += 2) {
            if (pol == 0) {
                continue;
            }
            int halfDegree = BinaryPolynomials.degree(pol) >>> 1;
            int t = 2; // the polynomial p(x) = x^(2^i) mod pol where i = 0
            for (int i = 0; i < halfDegree; i++) {
                // t = t * t mod pol
                int p1 = BinaryPolynomials.remainder(t, pol);
                int p2 = BinaryPolynomials.remainder(t, pol);
                if (p2 != 0) {
                    int top = 1 << BinaryPolynomials.degree(pol);
                    t = 0;
                    // Shift-and-add multiplication with reduction. For example, with p1 = p2 =
                    // 0b10 under pol 0b111 (top 4): bit 0 is clear, and p2 shifts to 4, which
                    // reduces to 3. Bit 1 is set, so t becomes 3, meaning x·x = x+1.
                    while (p1 != 0) {
                        if ((byte) (p1 & 1) == 1) {
                            t ^= p2;
                        }
                        p1 >>>= 1;
                        p2 <<= 1;
                        if (p2 >= top) {
                            p2 ^= pol;
                        }
                    }
                } else {
                    t = 0;
                }
                // get gcd of t + x and pol
                int a = t ^ 2;
                int b = pol;
                while (b != 0) {
                    int rem = BinaryPolynomials.remainder(a, b);
                    a = b;
                    b = rem;
                }
                // Euclid's loop leaves the gcd in a. Any value other than 1 means t+x shares a
                // factor with pol, so this candidate is rejected.
                if (a != 1) {
                    continue loop;
                }
            }
            this.irreducible = pol;
            return;
        }

        this.irreducible = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof GaloisField)) {
            return false;
        }
        GaloisField ff = (GaloisField) obj;
        if (ff.degree != this.degree) return false;
        return ff.irreducible == this.irreducible;
    }

    @Override
    public final int hashCode() {
        return this.irreducible;
    }

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder("Finite Field GF(2^" + this.degree + ") = GF(2)[X]/<");

        // append the irreducible polynomial to s
        String irrString;
        if (this.irreducible == 0) {
            irrString = "0";
        } else {
            // Bit 0 gives the constant "1", and each higher set bit i appends "+x^i". For 3 this
            // produces "1+x^1".
            int c = this.irreducible;
            byte b = (byte) (c & 1);
            irrString = (b == 1) ? "1" : "";
            c >>>= 1;
            int i = 1;
            while (c != 0) {
                b = (byte) (c & 1);
                if (b == 1) irrString = irrString + ("+x^" + i);
                c >>>= 1;
                i++;
            }
        }
        return StaticHelpers.appendAndBuild(s, irrString, "> ");
    }
}
