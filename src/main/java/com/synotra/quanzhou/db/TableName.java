/*
 * Type-level annotation carrying a string name, readable by reflection at runtime.
 */
package com.synotra.quanzhou.db;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
public @interface TableName {
	// Required, since no default is declared.
	String value();
}
