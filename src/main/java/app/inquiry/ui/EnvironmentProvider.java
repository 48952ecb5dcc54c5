package app.inquiry.ui;

import evlemex.CollectionsUtil;

import inject.InstanceFactory;

public final class EnvironmentProvider implements InstanceFactory {
	public static final class Holder {
		public static final EnvironmentProvider instance = new EnvironmentProvider();
	}

	@Override
	public Object get() {
		// Each call builds a new set holding only InquiryLayout.Companion.
		return CollectionsUtil.setOf(InquiryLayout.Companion);
	}
}
