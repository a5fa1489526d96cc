package unnamed;

/**
 * One step of a bit-sliced circuit. The steps work on the CipherState they were built with; the
 * two arrays are part of the common signature.
 */
interface BlockTransform {
    void processBlock(byte[] input, byte[] output);
}
