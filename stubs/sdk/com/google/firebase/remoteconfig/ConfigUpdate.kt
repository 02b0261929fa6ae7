// Stand-in for Firebase Remote Config's ConfigUpdate: the keys a realtime update changed.
package com.google.firebase.remoteconfig

class ConfigUpdate(val updatedKeys: Set<String>)
