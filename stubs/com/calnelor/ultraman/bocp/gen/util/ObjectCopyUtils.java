/*
 * Stand-in for the outside library com.calnelor.ultraman.bocp.gen, which cannot be had;
 * written from its callers in this project, with only the members they call.
 */
package com.calnelor.ultraman.bocp.gen.util;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapperImpl;

/*
 * <p>
 *  Copies bean properties from source to target, skipping the source's nulls when ignoreNull.
 * </p>
 *
 */
public class ObjectCopyUtils {
	public static Object copyProperties(Object source, Object target, boolean ignoreNull) {
		List<String>		ignored	= new ArrayList<>();
		BeanWrapperImpl	wrapper	= new BeanWrapperImpl(source);
		for (PropertyDescriptor property : wrapper.getPropertyDescriptors()) {
			if (ignoreNull && wrapper.isReadableProperty(property.getName())
					&& wrapper.getPropertyValue(property.getName()) == null) {
				ignored.add(property.getName());
			}
		}
		BeanUtils.copyProperties(source, target, ignored.toArray(new String[0]));
		return target;
	}
}
