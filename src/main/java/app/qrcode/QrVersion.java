/*
 * Defines a fixed table of 30 symbol versions. Each entry holds a number, total and data-region
 * height and width, and an error-correction block layout. The constructor sums codewords from the
 * EcBlocks rows when the entry is built, so the final codewords value always matches the ecBlocks
 * it was built with. toString gives only the version number.
 */
package app.qrcode;

import app.ecc.EcBlocks;

import app.carousel.CarouselStandardRow;

public final class QrVersion {
    /**
     * Entries run in order of number from 1 to 30, so entry i has number i+1. Numbers 1 to 24 are
     * square: height equals width for both the total and the data sizes. Numbers 25 to 30 are
     * rectangular, with width greater than height. Only number 24 has two block rows.
     */
    public static final QrVersion[] VERSION_DECODE_INFO =
            {
                    new QrVersion(1, 10, 10, 8, 8,
                            new EcBlocks(5, new CarouselStandardRow(1, 3, 8))),
                    new QrVersion(2, 12, 12, 10, 10,
                            new EcBlocks(7, new CarouselStandardRow(1, 5, 8))),
                    new QrVersion(3, 14, 14, 12, 12,
                            new EcBlocks(10, new CarouselStandardRow(1, 8, 8))),
                    new QrVersion(4, 16, 16, 14, 14,
                            new EcBlocks(12, new CarouselStandardRow(1, 12, 8))),
                    new QrVersion(5, 18, 18, 16, 16,
                            new EcBlocks(14, new CarouselStandardRow(1, 18, 8))),
                    new QrVersion(6, 20, 20, 18, 18,
                            new EcBlocks(18, new CarouselStandardRow(1, 22, 8))),
                    new QrVersion(7, 22, 22, 20, 20,
                            new EcBlocks(20, new CarouselStandardRow(1, 30, 8))),
                    new QrVersion(8, 24, 24, 22, 22,
                            new EcBlocks(24, new CarouselStandardRow(1, 36, 8))),
                    new QrVersion(9, 26, 26, 24, 24,
                            new EcBlocks(28, new CarouselStandardRow(1, 44, 8))),
                    new QrVersion(10, 32, 32, 14, 14,
                            new EcBlocks(36, new CarouselStandardRow(1, 62, 8))),
                    new QrVersion(11, 36, 36, 16, 16,
                            new EcBlocks(42, new CarouselStandardRow(1, 86, 8))),
                    new QrVersion(12, 40, 40, 18, 18,
                            new EcBlocks(48, new CarouselStandardRow(1, 114, 8))),
                    new QrVersion(13, 44, 44, 20, 20,
                            new EcBlocks(56, new CarouselStandardRow(1, 144, 8))),
                    new QrVersion(14, 48, 48, 22, 22,
                            new EcBlocks(68, new CarouselStandardRow(1, 174, 8))),
                    new QrVersion(15, 52, 52, 24, 24,
                            new EcBlocks(42, new CarouselStandardRow(2, 102, 8))),
                    new QrVersion(16, 64, 64, 14, 14,
                            new EcBlocks(56, new CarouselStandardRow(2, 140, 8))),
                    new QrVersion(17, 72, 72, 16, 16,
                            new EcBlocks(36, new CarouselStandardRow(4, 92, 8))),
                    new QrVersion(18, 80, 80, 18, 18,
                            new EcBlocks(48, new CarouselStandardRow(4, 114, 8))),
                    new QrVersion(19, 88, 88, 20, 20,
                            new EcBlocks(56, new CarouselStandardRow(4, 144, 8))),
                    new QrVersion(20, 96, 96, 22, 22,
                            new EcBlocks(68, new CarouselStandardRow(4, 174, 8))),
                    new QrVersion(21, 104, 104, 24, 24,
                            new EcBlocks(56, new CarouselStandardRow(6, 136, 8))),
                    new QrVersion(22, 120, 120, 18, 18,
                            new EcBlocks(68, new CarouselStandardRow(6, 175, 8))),
                    new QrVersion(23, 132, 132, 20, 20,
                            new EcBlocks(62, new CarouselStandardRow(8, 163, 8))),
                    new QrVersion(24, 144, 144, 22, 22,
                            new EcBlocks(62, new CarouselStandardRow(8, 156, 8), new CarouselStandardRow(2, 155, 8))),
                    new QrVersion(25, 8, 18, 6, 16,
                            new EcBlocks(7, new CarouselStandardRow(1, 5, 8))),
                    new QrVersion(26, 8, 32, 6, 14,
                            new EcBlocks(11, new CarouselStandardRow(1, 10, 8))),
                    new QrVersion(27, 12, 26, 10, 24,
                            new EcBlocks(14, new CarouselStandardRow(1, 16, 8))),
                    new QrVersion(28, 12, 36, 10, 16,
                            new EcBlocks(18, new CarouselStandardRow(1, 22, 8))),
                    new QrVersion(29, 16, 36, 14, 16,
                            new EcBlocks(24, new CarouselStandardRow(1, 32, 8))),
                    new QrVersion(30, 16, 48, 14, 22,
                            new EcBlocks(28, new CarouselStandardRow(1, 49, 8)))
            };

    final public int number;
    final public int totalHeight;
    final public int totalWidth;
    /**
     * These fields are declared width first, but the constructor takes dataHeight before
     * dataWidth. Swapping the two arguments would transpose rectangular entries such as number 25,
     * whose data region is 6 high and 16 wide.
     */
    final public int dataWidth;
    final public int dataHeight;
    final public EcBlocks ecBlocks;
    /**
     * Set once in the constructor: the sum over all block rows of count times (dataCodewords plus
     * ecCodewordsPerBlock).
     */
    final public int codewords;

    /**
     * Each size pair is given height first, then width. For example, number 26 is 8 high and 32
     * wide.
     */
    public QrVersion(int number, int totalHeight, int totalWidth, int dataHeight, int dataWidth, EcBlocks ecBlocks) {
        this.number = number;
        this.totalHeight = totalHeight;
        this.totalWidth = totalWidth;
        this.dataHeight = dataHeight;
        this.dataWidth = dataWidth;
        this.ecBlocks = ecBlocks;

        // Calculate the total number of codewords.
        int total = 0;
        // The cast needs blocks to hold a CarouselStandardRow array at runtime. Any other type
        // throws ClassCastException, and inside the static table that stops the class from
        // initializing.
        CarouselStandardRow[] ecbArray = (CarouselStandardRow[]) ecBlocks.blocks;
        // An empty block array leaves codewords at 0.
        for (CarouselStandardRow ecBlock : ecbArray) {
            // One ecCodewordsPerBlock value applies to every row. Example: a row of 8 blocks with
            // 156 data codewords and a row of 2 with 155, at 62 EC codewords per block, give
            // 8*(156+62) + 2*(155+62) = 1744 + 434 = 2178.
            total += ecBlock.count * (ecBlock.dataCodewords + ecBlocks.ecCodewordsPerBlock);
        }
        this.codewords = total;
    }

    @Override
    public final String toString() {
        return String.valueOf(number);
    }
}
