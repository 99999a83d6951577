/*
 * Reads every static field of R's nested classes by reflection and checks each id: top byte 0x7f,
 * no id repeated anywhere, one type byte per class, no class sharing one, and eight types in
 * total.
 */
package com.sellerex.books24341;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsHavePackageTypeBytesAndNoTwins() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> nested : R.class.getDeclaredClasses()) {
            Set<Integer> own = new HashSet<>();
            for (Field field : nested.getDeclaredFields()) {
                int id = field.getInt(null);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                // Bits 16 to 23 hold the type, so 0x7f020005 gives 2.
                own.add((id >> 16) & 0xff);
                assertTrue("twice: " + field.getName(), ids.add(id));
            }
            assertEquals(nested.getSimpleName(), 1, own.size());
            // With own holding one type, addAll is false only if another class already used it.
            assertTrue("shared type: " + nested.getSimpleName(), types.addAll(own));
        }
        assertEquals(8, types.size());
    }
}
