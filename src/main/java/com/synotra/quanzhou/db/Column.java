/*
 * Field annotation carrying a string name, readable by reflection at runtime.
 */
package com.synotra.quanzhou.db;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 属性名称
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD })
public @interface Column {
	// Required, since no default is given.
	String value();
}
