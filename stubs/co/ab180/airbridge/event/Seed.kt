// Stand-in for the Airbridge SDK's Seed (not served): the type the internal Api takes.
package co.ab180.airbridge.event

class Seed
