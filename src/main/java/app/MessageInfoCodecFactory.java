/*
 * Chooses a MessageCodec for a message class from that class's MessageInfo. The constructor builds
 * a composite of the lite factory and a descriptor-based factory loaded by reflection. createCodec
 * validates the class, looks up its MessageInfo and picks handlers in three steps: message set or
 * not, LiteMessage subclass or not, and syntax 1 or not.
 */
package app;

import java.lang.reflect.InvocationTargetException;

final class MessageInfoCodecFactory implements CodecFactory {
  /*
   * Default instance to fall back on if an exception occurs
   * while loading the default implementation below.
   */
  private static final MessageInfoFactory FALLBACK_FACTORY =
      new FallbackMessageInfoFactory();

  /**
   * Looks up com.google.protobuf.DescriptorMessageInfoFactory by name and calls its static
   * getInstance. Any exception, including a class that cannot be found, yields FALLBACK_FACTORY
   * instead, so that lookup never makes construction fail.
   */
  private static final MessageInfoFactory loadDescriptorFactory() {
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
      java.lang.reflect.Method getInstanceMethod = clazz.getDeclaredMethod("getInstance");
      return (MessageInfoFactory) getInstanceMethod.invoke(null);
    } catch (Exception e) {
      return FALLBACK_FACTORY;
    }
  }

  private final MessageInfoFactory messageInfoFactory;

  public MessageInfoCodecFactory() throws ClassNotFoundException, IllegalAccessException, java.lang.NoSuchMethodException, InvocationTargetException {
    CompositeMessageInfoFactory factory = new CompositeMessageInfoFactory(
        new MessageInfoFactory[] {LiteMessageInfoFactory.getInstance(), loadDescriptorFactory()});
    byte[] defaultBytes = ByteArrays.DEFAULT;
    this.messageInfoFactory = factory;
  }

  private static boolean isSyntaxOne(MessageInfo messageInfo) {
    return messageInfo.getSyntax() == 1;
  }

  @Override
  public final MessageCodec createCodec(Class clazz) {
    CodecSupport.requireMessageClass(clazz);
    MessageInfo info = messageInfoFactory.messageInfoFor(clazz);
    // Message sets always go to MessageSetCodec, whatever their syntax; only the lite or full
    // split changes the field and extension handlers.
    if (info.isMessageSet()) {
      if (LiteMessage.class.isAssignableFrom(clazz)) {
        return MessageSetCodec.create(
            CodecSupport.liteFieldHandler(),
            ExtensionHandlers.lite(),
            info.getDefaultInstance());
      }
      return MessageSetCodec.create(
          CodecSupport.primaryFieldHandler(),
          ExtensionHandlers.full(),
          info.getDefaultInstance());
    }

    if (LiteMessage.class.isAssignableFrom(clazz)) {
      // Syntax 1 codecs get extension handlers, while the else branch passes null in that
      // position.
      if (isSyntaxOne(info)) {
        return ReflectiveCodec.create(
            clazz,
            info,
            InstanceFactories.lite(),
            ListFieldHandlers.lite(),
            CodecSupport.liteFieldHandler(),
            ExtensionHandlers.lite(),
            MapFieldHandlers.lite());
      } else {
        return ReflectiveCodec.create(
            clazz,
            info,
            InstanceFactories.lite(),
            ListFieldHandlers.lite(),
            CodecSupport.liteFieldHandler(),
            null,
            MapFieldHandlers.lite());
      }
    } else {
      if (isSyntaxOne(info)) {
        return ReflectiveCodec.create(
            clazz,
            info,
            InstanceFactories.full(),
            ListFieldHandlers.full(),
            CodecSupport.primaryFieldHandler(),
            ExtensionHandlers.full(),
            MapFieldHandlers.full());
      } else {
        // Full messages that are not syntax 1 use the secondary field handler rather than the
        // primary one.
        return ReflectiveCodec.create(
            clazz,
            info,
            InstanceFactories.full(),
            ListFieldHandlers.full(),
            CodecSupport.secondaryFieldHandler(),
            null,
            MapFieldHandlers.full());
      }
    }
  }
}
