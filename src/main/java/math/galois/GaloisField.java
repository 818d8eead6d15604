/*
 * Arithmetic modulo the prime 929, using tables of powers of 3 so that multiplication and
 * inversion become sums and differences of logarithms. A single shared INSTANCE is created at
 * class load, with zero and one FileShareBinding values built over it.
 */
package math.galois;

import app.common.FileShareBinding;

public final class GaloisField
{
    private static final int size = 929;
    private static final int multiplicativeGroupOrder = size - 1;
    private static final int baseField = 3;
    public static final GaloisField INSTANCE = new GaloisField();
    public final int[] expTable;
    public final int[] logTable;
    public final FileShareBinding zero;
    public final FileShareBinding one;

    public GaloisField()
    {
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        // expTable[i] holds 3^i mod 929, giving 1, 3, 9, 27 and so on; its last entry, index 928,
        // is read by inverse(1).
        for (int i = 0; i < size; i++)
        {
            this.expTable[i] = x;
            x = x * baseField % size;
        }
        // Stopping one short keeps logTable[1] at 0 rather than 928, the index of the wrapped
        // power.
        for (int i = 0; i < size - 1; i++)
        {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new FileShareBinding(this, new int[]{0});
        this.one = new FileShareBinding(this, new int[]{1});
    }

    public final int add(int a, int b)
    {
        return (a + b) % size;
    }

    public final int multiply(int a, int b)
    {
        if (a == 0 || b == 0)
        {
            return 0;
        }
        int logA = this.logTable[a];
        int logB = this.logTable[b];
        // Logs add modulo 928, the order of the nonzero group: multiply(3, 9) adds logs 1 and 2
        // and returns expTable[3] = 27.
        int sumOfLogs = (logA + logB) % multiplicativeGroupOrder;
        return this.expTable[sumOfLogs];
    }

    public final int inverse(int a)
    {
        if (a == 0)
        {
            throw new ArithmeticException();
        }
        // The result's log is 928 minus a's log, so the two logs sum to 0 mod 928; inverse(3) is
        // expTable[927].
        return this.expTable[multiplicativeGroupOrder - this.logTable[a]];
    }
}
