/*
 * Holds a base long, an optional array of Cell values and an int busy flag, and changes each of
 * them by compare-and-swap on a raw field offset. The static initializer obtains Unsafe and
 * resolves the base and busy offsets by field name before any CAS runs; Cell does the same for its
 * own value. casCellsBusy claims the busy flag by moving it from 0 to 1.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Random;

import javax.annotation.CheckForNull;

import sun.misc.Unsafe;

@GwtIncompatible
public abstract class Striped64 extends Number {
   public static final ThreadLocal<int[]> threadHashCode = new ThreadLocal<>();
   public static final Random random = new Random();
   public static final int NCPU = Runtime.getRuntime().availableProcessors();
   /**
    * May be null, so code reading it must check first.
    */
   @CheckForNull
   public volatile transient Cell[] cells;
   // Field names are looked up reflectively in the static initializer.
   public volatile transient long Ooooooo;
   public volatile transient int oOooooo;
   public static final Unsafe UNSAFE;
   public static final long BASE_OFFSET;
   public static final long BUSY_OFFSET;

   /**
    * False means base no longer equals expected, so the caller must reread it and retry.
    */
   final boolean casBase(long expected, long update) {
      return UNSAFE.compareAndSwapLong(this, BASE_OFFSET, expected, update);
   }

   /**
    * Succeeds for one caller while the flag is 0; the flag stays 1 until something writes 0 back.
    */
   final boolean casCellsBusy() {
      return UNSAFE.compareAndSwapInt(this, BUSY_OFFSET, 0, 1);
   }

   public static Unsafe getUnsafe() {
      try {
         // Throws SecurityException when the calling class was not loaded by the boot class
         // loader, as with classes on the application class path.
         return Unsafe.getUnsafe();
      }
      catch (SecurityException e) {
         try {
            // Falls back to reading Unsafe's static fields inside a privileged block and returns
            // the first one that holds an Unsafe instance.
            return (Unsafe) AccessController.doPrivileged(new PrivilegedExceptionAction() {
               public Unsafe run() throws Exception {
                  Class unsafeClass = Unsafe.class;
                  Field[] fields = unsafeClass.getDeclaredFields();
                  int count = fields.length;
                  int i = 0;

                  while (i < count) {
                     Field field = fields[i];
                     field.setAccessible(true);
                     Object value = field.get((Object) null);
                     if (unsafeClass.isInstance(value)) {
                        return (Unsafe) unsafeClass.cast(value);
                     }
                     ++i;
                  }
                  throw new NoSuchFieldError("the Unsafe");
               }
            });
         }
         catch (PrivilegedActionException e1) {
            throw new RuntimeException("Could not initialize intrinsics", e1.getCause());
         }
      }
   }

   static {
      try {
         UNSAFE = getUnsafe();
         Class type = Striped64.class;
         BASE_OFFSET = UNSAFE.objectFieldOffset(type.getDeclaredField("Ooooooo"));
         BUSY_OFFSET = UNSAFE.objectFieldOffset(type.getDeclaredField("oOooooo"));
      }
      catch (Exception e) {
         // Any failure here, such as a renamed field, aborts class initialization, so the class
         // cannot be used at all.
         throw new Error(e);
      }
   }

   public static final class Cell {
      // Field name is looked up reflectively in the static initializer.
      public volatile long ooooooo;
      public static final Unsafe UNSAFE;
      public static final long VALUE_OFFSET;

      public Cell(long value) {
         this.ooooooo = value;
      }

      public final boolean casValue(long expected, long update) {
         return UNSAFE.compareAndSwapLong(this, VALUE_OFFSET, expected, update);
      }

      static {
         try {
            UNSAFE = Striped64.getUnsafe();
            Class type = Striped64.Cell.class;
            VALUE_OFFSET = UNSAFE.objectFieldOffset(type.getDeclaredField("ooooooo"));
         }
         catch (Exception e) {
            throw new Error(e);
         }
      }
   }
}
