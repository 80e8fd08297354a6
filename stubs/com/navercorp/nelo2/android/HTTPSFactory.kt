// Stand-in for the Nelo2 log SDK's HTTPSFactory (no public coordinates): the HTTPS transport choice
// the caller passes to NeloLog; this stand-in sends nothing.
package com.navercorp.nelo2.android

class HTTPSFactory : ProtocolFactory
