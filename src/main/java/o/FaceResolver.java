package o;

final class FaceResolver {
  // returns the one-based value at the given zero-based position, or 1 when none matches
  static int findFace(int position) {
    int[] values = new int[] {1, 2, 3, 4, 5, 6};
    for (int i=0; i<values.length; ++i) {
      int op = values[i];
      if (op == 0) {
        throw null;
      }
      if (op - 1 == position) {
        return op;
      }
    }
    // For example, position 2 returns 3. Any position outside 0 to 5 returns 1.
    return 1;
  }
}
