package o;

public final class Challenge extends ModeEncoder {
  @Override
  public final int getEncodingMode() {
    return 2;
  }

  // Appends the text-mode code values for c and returns how many were written.
  @Override
  final int encodeChar(char c, java.lang.StringBuilder builder) {
    if (c == ' ') {
      builder.append('\u0003');
      return 1;
    } else if (c >= '0' && c <= '9') {
      builder.append((char)(c - 44));
      return 1;
    } else if (c >= 'a' && c <= 'z') {
      builder.append((char)(c - 83));
      return 1;
    } else if (c >= 0 && c <= 31) {
      builder.append('\u0000');
      builder.append(c);
      return 2;
    } else if (c >= '!' && c <= '/') {
      builder.append('\u0001');
      builder.append((char)(c - 33));
      return 2;
    } else if (c >= ':' && c <= '@') {
      builder.append('\u0001');
      builder.append((char)(c - 43));
      return 2;
    } else if (c >= '[' && c <= '_') {
      builder.append('\u0001');
      builder.append((char)(c - 91 + 22));
      return 2;
    } else if (c == '`') {
      builder.append('\u0002');
      builder.append((char)(c - 96));
      return 2;
    } else if (c >= 'A' && c <= 'Z') {
      builder.append('\u0002');
      builder.append((char)(c - 64));
      return 2;
    } else if (c >= '{' && c <= 127) {
      builder.append('\u0002');
      builder.append((char)(c - 96));
      return 2;
    } else if (c >= 128) {
      builder.append("\u0001\u001e");
      return 2 + this.encodeChar((char)(c - 128), builder);
    } else {
      EncodingErrors.rejectCharacter(c);
      return -1;
    }
  }
}
