/*
 * Builds small trees of BooleanPropertyGroup and plain groups, then checks that setting a group's
 * boolean property enables or disables every property below it. Once its parent is enabled, a
 * nested boolean group keeps its children as its own boolean says. A clone follows the same rules
 * without affecting the original.
 */
package com.ibm.j2c.ui.racustomization.properties;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.ibm.propertygroup.api.ISingleValuedProperty;
import com.ibm.propertygroup.spi.BasePropertyGroup;
import com.ibm.propertygroup.spi.BaseSingleValuedProperty;

import org.junit.jupiter.api.Test;

/**
 * The checkbox property of a BooleanPropertyGroup enables and disables its children.
 */
public class BooleanPropertyGroupTest {

	@Test
	void checkboxEnablesChildrenAndNestedGroupsByTheirOwnState() throws Exception {
		BooleanPropertyGroup outer = new BooleanPropertyGroup("Outer", "Outer", "outer", true, false, true);
		// Passing outer as the last argument places the child in outer, so getProperty("child")
		// finds it; inner is added through addProperty instead.
		new BaseSingleValuedProperty("child", "child", "child", String.class, outer);
		BooleanPropertyGroup inner = new BooleanPropertyGroup("Inner", "Inner", "inner", false, false, true);
		new BaseSingleValuedProperty("nested", "nested", "nested", String.class, inner);
		outer.addProperty(inner);

		// Before any boolean is set, everything is enabled, inner's child included.
		assertStates(outer, true, true, true);
		outer.getBooleanProperty().setValue(Boolean.FALSE);
		assertStates(outer, false, false, false);
		outer.getBooleanProperty().setValue(Boolean.TRUE);
		// the nested group stays as its own unchecked checkbox says
		assertStates(outer, true, true, false);
		inner.getBooleanProperty().setValue(Boolean.TRUE);
		assertStates(outer, true, true, true);

		// The clone has its own copies of inner and inner's child, so switching the clone off
		// leaves the original fully enabled.
		BooleanPropertyGroup clone = (BooleanPropertyGroup) outer.clone();
		clone.getBooleanProperty().setValue(Boolean.FALSE);
		assertStates(clone, false, false, false);
		assertStates(outer, true, true, true);
		clone.getBooleanProperty().setValue(Boolean.TRUE);
		((BooleanPropertyGroup) clone.getProperty("Inner")).getBooleanProperty().setValue(Boolean.FALSE);
		assertStates(clone, true, true, false);
	}

	@Test
	void checkboxReachesEveryPropertyOfNestedGroupsWithoutCheckbox() throws Exception {
		// A plain group, and a boolean group built with false as its last flag, have no checkbox
		// of their own, yet their properties still follow outer's.
		BooleanPropertyGroup outer = new BooleanPropertyGroup("Outer", "Outer", "outer", true, false, true);
		BasePropertyGroup plain = new BasePropertyGroup("Plain", "Plain", "plain");
		ISingleValuedProperty first = new BaseSingleValuedProperty("first", "first", "first", String.class, plain);
		outer.addProperty(plain);
		BooleanPropertyGroup noCheckbox = new BooleanPropertyGroup("NoCheckbox", "NoCheckbox", "no checkbox", false, false, false);
		ISingleValuedProperty only = new BaseSingleValuedProperty("only", "only", "only", String.class, noCheckbox);
		outer.addProperty(noCheckbox);

		outer.getBooleanProperty().setValue(Boolean.FALSE);
		assertFalse(first.isEnabled());
		assertFalse(only.isEnabled());
	}

	/**
	 * Checks, in order, outer's direct child, inner's boolean property and inner's child.
	 */
	private void assertStates(BooleanPropertyGroup outer, boolean child, boolean innerCheckbox, boolean nested) {
		BooleanPropertyGroup inner = (BooleanPropertyGroup) outer.getProperty("Inner");
		assertEquals(child, ((ISingleValuedProperty) outer.getProperty("child")).isEnabled(), "child");
		assertEquals(innerCheckbox, inner.getBooleanProperty().isEnabled(), "nested checkbox");
		assertEquals(nested, ((ISingleValuedProperty) inner.getProperty("nested")).isEnabled(), "nested child");
	}
}
