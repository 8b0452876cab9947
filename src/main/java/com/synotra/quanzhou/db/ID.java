/*
 * Field annotation holding one boolean flag, readable by reflection at runtime.
 */
package com.synotra.quanzhou.db;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于标识主键<br>
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD })
public @interface ID {
	// Has no default, so each use must set it.
	boolean autoincrement();
}
