// Stand-in for the Nelo2 log SDK's ProtocolFactory (no public coordinates): the transport choice the
// caller passes to NeloLog; this stand-in sends nothing.
package com.navercorp.nelo2.android

interface ProtocolFactory
