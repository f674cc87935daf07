// Plain stand-in for Firebase Cloud Messaging: records the topics subscribed to.
package com.google.firebase.messaging;

import java.util.ArrayList;
import java.util.List;

public class FirebaseMessaging {
	private static final FirebaseMessaging instance = new FirebaseMessaging();
	public final List<String> topics = new ArrayList<>();

	public static FirebaseMessaging getInstance() {
		return instance;
	}

	public void subscribeToTopic(String topic) {
		if (!topics.contains(topic))
			topics.add(topic);
	}
}
