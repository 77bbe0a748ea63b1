package galrovan.soundfile

/**
 * A decoded sound file. The trim and split views keep a field of this type but read their
 * waveforms from FFmpeg images instead, so the field stays null and the class holds nothing.
 */
class CheapSoundFile
