// Stand-in for the library interface of the bitsliced block transforms.
package unnamed;

interface BlockTransform {
    void processBlock(byte[] in, byte[] out);
}
