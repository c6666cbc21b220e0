/*
 * Stand-in for IBM's property group framework (com.ibm.propertygroup.spi), which is not available:
 * only the members that the plug-in and the host call.
 */
package com.ibm.propertygroup.spi;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * A group holding the properties of a JavaBean, found by introspection.
 */
public class JavaBeanPropertyGroup extends BasePropertyGroup {

	/**
	 * @param bean the bean whose readable properties become the group's properties,
	 *             with the bean's current values as their defaults
	 */
	public JavaBeanPropertyGroup(String name, String displayName, String description, Object bean) throws CoreException {
		super(name, displayName, description);
		try {
			BeanInfo info = Introspector.getBeanInfo(bean.getClass(), Object.class);
			PropertyDescriptor[] descriptors = info.getPropertyDescriptors();
			for (int i = 0; i < descriptors.length; i++) {
				PropertyDescriptor pd = descriptors[i];
				if (pd.getReadMethod() == null) {
					continue;
				}
				JavaBeanPropertyDescriptor property = new JavaBeanPropertyDescriptor(pd.getName(), pd.getDisplayName(),
						pd.getShortDescription(), pd.getPropertyType(), this);
				property.setDefaultValue(pd.getReadMethod().invoke(bean));
				property.setBeanInstance(bean);
				property.setWriteMethod(pd.getWriteMethod());
			}
		} catch (CoreException e) {
			throw e;
		} catch (Exception e) {
			throw new CoreException(new Status(IStatus.ERROR, "com.ibm.propertygroup", IStatus.ERROR, "Can't introspect " + bean.getClass().getName(), e));
		}
	}

	/**
	 * A property of a JavaBean; a value set on it is also written into the bean.
	 */
	public static class JavaBeanPropertyDescriptor extends BaseSingleValuedProperty {

		private Object beanInstance_;
		private Method writeMethod_;

		public JavaBeanPropertyDescriptor(String name, String displayName, String description, Class type, BasePropertyGroup parent) throws CoreException {
			super(name, displayName, description, type, parent);
		}

		public Object getBeanInstance() {
			return beanInstance_;
		}

		public void setBeanInstance(Object bean) {
			beanInstance_ = bean;
		}

		public Method getWriteMethod() {
			return writeMethod_;
		}

		public void setWriteMethod(Method method) {
			writeMethod_ = method;
		}

		public void setValue(Object value) throws CoreException {
			super.setValue(value);
			if (beanInstance_ != null && writeMethod_ != null && (value != null || !getPropertyType().getType().isPrimitive())) {
				try {
					writeMethod_.invoke(beanInstance_, value);
				} catch (Exception e) {
					throw error("Can't write " + getName() + " into the bean", e);
				}
			}
		}
	}
}
