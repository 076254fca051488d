/*
 * Reflectively checks each field of every nested class of R: ids must have top byte 0x7f, each
 * class must use one second byte that no other class uses, and no id may repeat.
 */
package com.telbero.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
  @Test
  public void idsCarryPackageAndOneTypePerClassAndAreUnique() throws Exception {
    Map<Integer, String> typeOwners = new HashMap<>();
    Map<Integer, String> idOwners = new HashMap<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Integer typeByte = null;
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        assertEquals(name, 0x7f, id >>> 24);
        if (typeByte == null) {
          // Bits 16 to 23 of the class's first field set its type byte, e.g. 0x7f020003 gives
          // 0x02.
          typeByte = (id >> 16) & 0xff;
          assertNull(name, typeOwners.put(typeByte, name));
        }
        assertEquals(name, (int) typeByte, (id >> 16) & 0xff);
        assertNull(name, idOwners.put(id, name));
      }
    }
  }
}
