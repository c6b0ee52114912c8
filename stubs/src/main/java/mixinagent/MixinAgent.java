// Stand-in host part: a Java agent with a Mixin service that applies simplehats.mixins.json as classes load.
package mixinagent;

import java.io.InputStream;
import java.lang.instrument.*;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class MixinAgent extends MixinServiceAbstract
    implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService, ClassFileTransformer {
  static final ClassLoader CL = ClassLoader.getSystemClassLoader();
  static final Map<IPropertyKey, Object> PROPS = new HashMap<>();
  static final String[] SKIP = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/objectweb/asm/", "org/spongepowered/", "mixinagent/"};
  static MixinAgent svc;
  static IConsumer<Phase> phase;
  IMixinTransformer tf;

  public static void premain(String args, Instrumentation inst) {
    System.setProperty("mixin.service", MixinAgent.class.getName());
    CompatibilityLevel.MAX_SUPPORTED = CompatibilityLevel.JAVA_17;
    MixinBootstrap.init();
    // Before any class is transformed, or the config's "client" list is skipped.
    MixinEnvironment.getDefaultEnvironment().setSide(Side.CLIENT);
    Mixins.addConfiguration("simplehats.mixins.json");
    phase.accept(Phase.DEFAULT);
    svc.tf = svc.getInternal(IMixinTransformerFactory.class).createTransformer();
    inst.addTransformer(svc);
  }

  @Override public byte[] transform(ClassLoader l, String n, Class<?> c, ProtectionDomain d, byte[] b) {
    // Only first loads through a non-bootstrap loader are mixed; redefinitions, where c is
    // non-null, keep their bytes.
    if (l == null || c != null || n == null) return null;
    for (String s : SKIP) if (n.startsWith(s)) return null;
    try {
      String dn = n.replace('/', '.');
      byte[] r = tf.transformClassBytes(dn, dn, b);
      return r == b ? null : r;
    } catch (Throwable t) { // the JVM would swallow it and load the class unmixed
      t.printStackTrace();
      Runtime.getRuntime().halt(1);
      return null;
    }
  }

  @Override public void wire(Phase p, IConsumer<Phase> c) { super.wire(p, c); svc = this; phase = c; }
  @Override protected ILogger createLogger(String n) { return new LoggerAdapterJava(n); } // stdout would corrupt Surefire
  @Override public String getName() { return "MixinAgent"; }
  @Override public boolean isValid() { return true; }
  @Override public IClassProvider getClassProvider() { return this; }
  @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
  @Override public ITransformerProvider getTransformerProvider() { return null; }
  @Override public IClassTracker getClassTracker() { return null; }
  @Override public IMixinAuditTrail getAuditTrail() { return null; }
  @Override public Collection<String> getPlatformAgents() { return List.of(); }
  @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
  @Override public InputStream getResourceAsStream(String n) { return CL.getResourceAsStream(n); }

  @Override public URL[] getClassPath() { return new URL[0]; }
  @Override public Class<?> findClass(String n) throws ClassNotFoundException { return Class.forName(n, true, CL); }
  @Override public Class<?> findClass(String n, boolean i) throws ClassNotFoundException { return Class.forName(n, i, CL); }
  @Override public Class<?> findAgentClass(String n, boolean i) throws ClassNotFoundException { return Class.forName(n, i, CL); }

  @Override public ClassNode getClassNode(String n) throws ClassNotFoundException, java.io.IOException { return getClassNode(n, true, ClassReader.EXPAND_FRAMES); }
  @Override public ClassNode getClassNode(String n, boolean t) throws ClassNotFoundException, java.io.IOException { return getClassNode(n, t, ClassReader.EXPAND_FRAMES); }
  @Override public ClassNode getClassNode(String n, boolean t, int f) throws ClassNotFoundException, java.io.IOException {
    try (InputStream in = CL.getResourceAsStream(n.replace('.', '/') + ".class")) {
      if (in == null) throw new ClassNotFoundException(n);
      ClassNode node = new ClassNode();
      new ClassReader(in).accept(node, f);
      return node;
    }
  }

  record Key(String n) implements IPropertyKey {}
  @Override public IPropertyKey resolveKey(String n) { return new Key(n); }
  @SuppressWarnings("unchecked") @Override public <T> T getProperty(IPropertyKey k) { return (T) PROPS.get(k); }
  @Override public void setProperty(IPropertyKey k, Object v) { PROPS.put(k, v); }
  @SuppressWarnings("unchecked") @Override public <T> T getProperty(IPropertyKey k, T d) { return (T) PROPS.getOrDefault(k, d); }
  @Override public String getPropertyString(IPropertyKey k, String d) { Object v = PROPS.get(k); return v == null ? d : v.toString(); }
}
